// Stands in for the Facebook SDK's FacebookException (Facebook login, a sign-in service these
// machines lack).
package com.facebook;

public class FacebookException extends RuntimeException {
}
