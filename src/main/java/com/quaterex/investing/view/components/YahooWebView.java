/*
 * A WebView that loads either a URL or an HTML string, with JavaScript on and zoom off, and takes
 * focus on touch. For URLs containing "yahoo" in any letter case, a page-finished hook runs a
 * script that hides several page sections by selector and id. onCheckIsTextEditor returns true so
 * the input method framework treats the view as a text editor and the soft keyboard can open for
 * fields in the page.
 */
package com.quaterex.investing.view.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaterex.investing_base.utils.AppLogger;

public class YahooWebView extends WebView {
	boolean yahooUrl = false;
    Context context;
    public boolean ready = false;
	String baseUrl;
	
    public YahooWebView(Context context, String url) {
        super(context);
        this.context = context;
        initWebView(url,false);
        // Set after initWebView has started loading. The page-finished callback arrives later on
        // the main thread, so it sees the flag.
        if(url.toLowerCase().contains("yahoo")){
			yahooUrl = true;
		}
    }
    public YahooWebView(Context context, String data, String baseUrl) {
        super(context);
        this.context = context;
		this.baseUrl = baseUrl;
        initWebView(data, true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    boolean initWebView(String url, boolean loadFromString){
    	setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
    	setFocusable(true);
    	setFocusableInTouchMode(true);
    	requestFocus(View.FOCUS_DOWN);
    	WebSettings webSettings = getSettings();
    	webSettings.setSavePassword(true);
    	webSettings.setSaveFormData(true);
    	webSettings.setJavaScriptEnabled(true);
    	webSettings.setSupportZoom(false);
    	webSettings.setUseWideViewPort(false);
    	// Requests focus on press and release when the view lacks it, so page fields can take
    	// keyboard input. Returning false lets the WebView still handle the touch.
    	setOnTouchListener(new OnTouchListener()
        {
            @SuppressLint("ClickableViewAccessibility")
			@Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus())
                        {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

    	setWebViewClient(new WebViewClient() {
    		  public void onPageFinished (WebView view, String url){
    			  if(yahooUrl){
    				  // The statements run in order; if a selector matches nothing, the script
    				  // stops there and the later sections stay visible.
    				  view.loadUrl("javascript:(function() { " + 
		    				    "document.querySelector('div[class=\"bd\"]').parentElement.parentElement.parentElement.parentElement.parentElement.style.display = 'none';" +
    					        "document.querySelector('div[id=\"yfi_news\"]').style.display = 'none';" +
    					        "document.querySelector('div[id=\"stencil-header\"]').style.display = 'none';" +
		    				    "document.querySelector('div[id=\"stencil-footer\"]').style.display = 'none';" +
		    				    "document.getElementById('yfin-research').style.display = 'none';" +
		    				    "document.getElementById('yfin-heatmap').style.display = 'none';" +
	    				    "})()");
    			  }
    	       }
    		});

        setWebChromeClient(new WebChromeClient() {
        });
    	if(loadFromString){
			loadData(url, "text/html", baseUrl);            
        }else{
        	AppLogger.log("2709", "url:"+url);
			loadUrl(url);
        }
        
        return true;
    }

    @Override public boolean onCheckIsTextEditor() {
        return true;
    }
}
