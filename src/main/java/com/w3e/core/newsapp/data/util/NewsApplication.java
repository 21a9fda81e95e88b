package com.w3e.core.newsapp.data.util;

import com.lanvera.ext.strom.App;

/**
 * The app's Application. The base library's App keeps the application context, so
 * NewsApplication.getContext() gives it to code that has none at hand.
 */
public class NewsApplication extends App {
}
