/*
 * Declares an empty settings class with no fields or methods.
 */
package com.w3e.core.newsapp.ui.settings;

public class SettingsViewModel {
}
