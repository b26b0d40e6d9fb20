// Stand-in for the Lingver locale library (com.yariksoffice.lingver.Lingver). Does the real work:
// keeps the chosen language, persists it in its own SharedPreferences so it survives a restart, and
// applies it (Locale.setDefault + the resources' Configuration) to the application and to every
// activity as it is created, and again after a system configuration change.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class Lingver {

    private static final String PREFS_NAME = "lingver_locale";
    private static final String KEY_LANGUAGE = "language";

    private static volatile Lingver instance;

    private final Application application;
    private final SharedPreferences prefs;
    private volatile Locale locale;

    private Lingver(Application application, SharedPreferences prefs, Locale locale) {
        this.application = application;
        this.prefs = prefs;
        this.locale = locale;
    }

    /**
     * Applies the language saved by an earlier setLocale, or defaultLanguage when none was saved,
     * and keeps applying it to each activity the application creates.
     */
    public static Lingver init(Application application, String defaultLanguage) {
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String language = prefs.getString(KEY_LANGUAGE, defaultLanguage);
        final Lingver lingver = new Lingver(application, prefs, toLocale(language));
        instance = lingver;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lingver.apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // A system change (e.g. rotation or system language) resets the resources' locale.
                lingver.apply(lingver.application);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onLowMemory() {
            }
        });
        lingver.apply(application);
        return lingver;
    }

    public static Lingver getInstance() {
        Lingver current = instance;
        if (current == null) {
            throw new IllegalStateException("Lingver.init(Application, String) has not been called");
        }
        return current;
    }

    /** Saves the language and applies it to the given context and to the application. */
    public void setLocale(Context context, String language) {
        locale = toLocale(language);
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
        apply(context);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            apply(appContext);
        }
        if (application != context && application != appContext) {
            apply(application);
        }
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale current = locale;
        Locale.setDefault(current);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(current);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** "hi", "pt-BR" or "pt_BR" to a Locale. */
    private static Locale toLocale(String language) {
        return Locale.forLanguageTag(language == null ? "" : language.replace('_', '-'));
    }
}
