/*
 * Stand-in for the push service's delivery (FCM's server, reached through Google Play services,
 * which can't be had here). send(data) hands a data message to the app's messaging service, the
 * one that the manifest registers for com.google.firebase.MESSAGING_EVENT, as Play services does
 * on a device. The token side is stubs/android/fi/raltetec/stubpush/PushTokens.kt.
 */
package fi.raltetec.stubpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public final class PushServer {
    private PushServer() {
    }

    /** Delivers a data message with these fields, on the calling thread. */
    public static void send(Map<String, String> data) throws ClassNotFoundException {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null) {
            throw new IllegalStateException("No service for com.google.firebase.MESSAGING_EVENT in the manifest");
        }
        ServiceController<? extends FirebaseMessagingService> controller = Robolectric.buildService(
                Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class), intent);
        Bundle message = new Bundle();
        data.forEach(message::putString);
        controller.create().get().onMessageReceived(new RemoteMessage(message));
        controller.destroy();
    }
}
