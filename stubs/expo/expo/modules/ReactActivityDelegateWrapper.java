// Stand-in for Expo's expo.modules.ReactActivityDelegateWrapper, which no registry serves as a
// compiled class: it hands the lifecycle, key, intent, permission and result calls to the React
// Native delegate it wraps and adds nothing.
package expo.modules;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.PermissionListener;

public class ReactActivityDelegateWrapper extends ReactActivityDelegate {
    private final ReactActivityDelegate delegate;

    public ReactActivityDelegateWrapper(ReactActivity activity, boolean isNewArchitectureEnabled,
                                        ReactActivityDelegate delegate) {
        super(activity, delegate.getMainComponentName());
        this.delegate = delegate;
    }

    @Override public String getMainComponentName() { return delegate.getMainComponentName(); }
    @Override public ReactHost getReactHost() { return delegate.getReactHost(); }
    @Override public ReactInstanceManager getReactInstanceManager() { return delegate.getReactInstanceManager(); }
    @Override public ReactContext getCurrentReactContext() { return delegate.getCurrentReactContext(); }
    /**
     * This onCreate runs only the wrapped delegate's onCreate, unlike Expo's wrapper, which also
     * passes onCreate to the activity lifecycle listeners that Expo module packages register.
     */
    @Override public void onCreate(Bundle savedInstanceState) { delegate.onCreate(savedInstanceState); }
    @Override public void onResume() { delegate.onResume(); }
    @Override public void onPause() { delegate.onPause(); }
    @Override public void onDestroy() { delegate.onDestroy(); }
    @Override public void onUserLeaveHint() { delegate.onUserLeaveHint(); }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { delegate.onActivityResult(requestCode, resultCode, data); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return delegate.onKeyDown(keyCode, event); }
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return delegate.onKeyUp(keyCode, event); }
    @Override public boolean onKeyLongPress(int keyCode, KeyEvent event) { return delegate.onKeyLongPress(keyCode, event); }
    @Override public boolean onBackPressed() { return delegate.onBackPressed(); }
    @Override public boolean onNewIntent(Intent intent) { return delegate.onNewIntent(intent); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { delegate.onWindowFocusChanged(hasFocus); }
    @Override public void onConfigurationChanged(Configuration newConfig) { delegate.onConfigurationChanged(newConfig); }
    @Override public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) { delegate.requestPermissions(permissions, requestCode, listener); }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { delegate.onRequestPermissionsResult(requestCode, permissions, grantResults); }
}
