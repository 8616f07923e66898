package com.quaterex.investing.controller;

import com.quaterex.investing.widget.WidgetProvider;

/**
 * WidgetProvider Portfolio
 */
public class PortfolioWidgetProvider extends WidgetProvider {}
