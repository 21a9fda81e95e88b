package com.w3e.core.newsapp.data.helper.provider.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.w3e.core.newsapp.data.helper.local.models.UserDataModel;

/**
 * Body shared by the user calls (register, login, code checks, password update). Its "data" holds
 * the user.
 */
public class SignUpResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public UserDataModel userDataModel;

    @Override
    public String toString() {
        return "SignUpResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", userDataModel=" + userDataModel +
                '}';
    }
}
