/*
 * Wraps a list of Article objects held in the analysis field.
 */
package com.quaterex.investing.data.entities;

import app.article2.Article;

import java.util.ArrayList;

public class ArticlesData{
	public ArrayList<Article> analysis;
}
