// Stand-in for Expo's expo.modules.ReactActivityDelegateWrapper, which no registry serves as a
// compiled class. It hands every call to the React Native delegate it wraps and adds nothing.
package expo.modules;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class ReactActivityDelegateWrapper extends ReactActivityDelegate {
    private final ReactActivityDelegate delegate;

    public ReactActivityDelegateWrapper(ReactActivity activity, boolean isNewArchitectureEnabled,
                                        ReactActivityDelegate delegate) {
        super(activity, delegate.getMainComponentName());
        this.delegate = delegate;
    }
}
