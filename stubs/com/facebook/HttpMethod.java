// Stands in for the Facebook SDK's HttpMethod (Facebook login, a sign-in service these machines lack).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
