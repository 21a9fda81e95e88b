/*
 * Empty model class with no fields or methods declared.
 */
package com.w3e.core.newsapp.data.helper.local.models;

public class ReviewModel {
}
