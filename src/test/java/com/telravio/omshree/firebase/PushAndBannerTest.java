/*
 * Checks two Firebase-related paths. A data push handled by MyFirebaseMessagingService must post a
 * notification that shows the message's header and text and opens HomeActivity. CategoryActivity
 * must show its ad banner only while a network is active. The ApiStandIn rule is present because
 * the category screen built here requests its list on start.
 */
package com.telravio.omshree.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.telravio.omshree.ApiStandIn;
import com.telravio.omshree.R;
import com.telravio.omshree.activity.CategoryActivity;
import com.telravio.omshree.activity.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndBannerTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    @Test
    public void pushMessageBecomesANotificationThatOpensHome() {
        Map<String, String> data = new HashMap<>();
        data.put("header", "Result");
        data.put("message", "Out today");
        // The service reads the "header" and "message" data keys. The message is addressed to the
        // "/topics/all" topic.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("/topics/all", data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is expected under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Result", shadowOf(notification).getContentTitle());
        assertEquals("Out today", shadowOf(notification).getContentText());
        // getSavedIntent exposes the intent wrapped inside the notification's PendingIntent.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    private static int banner() {
        // Each call builds a new activity, so the banner reflects connectivity as it stands when
        // that activity sets up.
        return Robolectric.buildActivity(CategoryActivity.class, new Intent().putExtra("typeId", "1"))
                .setup().get().findViewById(R.id.adView).getVisibility();
    }

    @Test
    public void categoryBannerShowsOnlyWithANetwork() {
        assertEquals(View.VISIBLE, banner());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, so the next banner must be GONE.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, banner());
    }
}
