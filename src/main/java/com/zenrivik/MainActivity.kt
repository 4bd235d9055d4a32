/*
 * Runs the React Native app in an Android activity, naming its root component and building the
 * delegate that renders it, wrapped in Expo's delegate wrapper.
 */
package com.zenrivik

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {
  /**
   * This name must match the component registered in JavaScript, or nothing renders.
   */
  override fun getMainComponentName(): String = "zenrivik"

  override fun createReactActivityDelegate(): ReactActivityDelegate {
    val activity = this
    // The inner delegate's Fabric setting comes from the new-architecture entry point.
    return ReactActivityDelegateWrapper(
          activity,
          false,
          DefaultReactActivityDelegate(
              activity,
              mainComponentName,
              DefaultNewArchitectureEntryPoint.fabricEnabled
          )
    )
  }
}
