package com.evlato.teachers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.evlato.teachers.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import restserver.RestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the stand-in REST server on a free local port, API_HOST_PRE pointed at
 * it, and the manifest's launcher activity under Robolectric; prints what the first screen shows.
 * Run with: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        RestServer server = RestServer.start(0);
        BaseModel.API_HOST_PRE = server.baseUrl();
        System.out.println("stand-in REST server: " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        for (int i = 0; i < 50; i++) {   // let the first answers (banner, platform intro) arrive
            shadowOf(activity.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("first screen: " + activity.getClass().getSimpleName());
        System.out.println("it shows: " + JobTestBase.texts(activity.getWindow().getDecorView()));
        server.stop();
    }
}
