// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (aws-android-sdk-mobile-client), the sign-in
// service that hands the app its AWS credentials through Cognito. Cognito cannot be reached here, so this
// one reports a signed-in guest at once and serves fixed credentials; the stand-in server's object store
// does not check request signatures.
package com.amazonaws.mobile.client.standin;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;

public final class AWSMobileClient implements AWSCredentialsProvider {
    private static AWSMobileClient instance;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        callback.onResult(new UserStateDetails(UserState.GUEST, null));
    }

    @Override
    public AWSCredentials getCredentials() {
        return new BasicAWSCredentials("stand-in", "stand-in");
    }

    @Override
    public void refresh() {
    }
}
