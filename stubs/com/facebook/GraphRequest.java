// Stands in for the Facebook SDK's GraphRequest (Facebook login, a sign-in service these machines
// lack). No Graph server is reached: with a token, "me" (GET) answers the token's account with the
// fields asked for in the "fields" parameter (id, name, first_name, last_name, email; by default id
// and name), and "me/permissions" (DELETE) revokes and answers {"success":true}; anything else, or
// no token, answers null. executeAsync hands the answer to the callback on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = new GraphResponse(answer());
            if (callback != null) callback.onCompleted(response);
        });
    }

    private JSONObject answer() {
        String path = graphPath.replaceAll("^/+|/+$", "");
        try {
            if (accessToken == null) {
                return null;
            } else if (path.equals("me") && httpMethod == HttpMethod.GET) {
                String fields = parameters.getString("fields", "id,name");
                String name = accessToken.name != null ? accessToken.name.trim() : "";
                int space = name.indexOf(' ');
                JSONObject user = new JSONObject();
                for (String field : fields.split(",")) {
                    switch (field.trim()) {
                        case "id": user.put("id", accessToken.getUserId()); break;
                        case "name": user.put("name", name); break;
                        case "first_name": user.put("first_name", space < 0 ? name : name.substring(0, space)); break;
                        case "last_name": user.put("last_name", space < 0 ? "" : name.substring(space + 1).trim()); break;
                        case "email": user.putOpt("email", accessToken.email); break;
                    }
                }
                return user;
            } else if (path.equals("me/permissions") && httpMethod == HttpMethod.DELETE) {
                return new JSONObject().put("success", true);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
