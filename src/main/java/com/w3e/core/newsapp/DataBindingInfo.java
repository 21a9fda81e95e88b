/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.w3e.core.newsapp;

public class DataBindingInfo {
}
