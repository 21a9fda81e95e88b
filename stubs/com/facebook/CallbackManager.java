// Stands in for the Facebook SDK's CallbackManager (Facebook login, a sign-in service these machines
// lack). The stand-in LoginButton answers its callback at once (see LoginManager), so no sign-in
// screen is started and no activity result is ever this manager's to take.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Returns whether the result was a Facebook sign-in's; with the stand-in, never. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
