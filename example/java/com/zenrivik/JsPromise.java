/*
 * Records how a native module settled a promise, so a caller can check it afterwards, and prints
 * the outcome. Every resolve and reject overload ends in settle, either directly or through a
 * shorter overload, and the overloads that take a WritableMap ignore the map.
 */
package com.zenrivik;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * The JavaScript side's part of a call: records how the module settled the promise and prints it.
 * (React Native's own PromiseImpl needs its native runtime.)
 */
public class JsPromise implements Promise {
  /**
   * Set by settle and never cleared, so a second call overwrites value, code and message while
   * settled stays true.
   */
  public boolean settled;
  public Object value;
  public String code;
  public String message;

  private void settle(Object value, String code, String message) {
    settled = true;
    this.value = value;
    this.code = code;
    this.message = message;
    // A null code is read as a resolve, so resolve(45000) prints "Promise resolved: 45000".
    System.out.println(code == null ? "Promise resolved: " + value : "Promise rejected: " + code + " " + message);
  }

  @Override public void resolve(Object value) { settle(value, null, null); }
  @Override public void reject(String code, String message) { settle(null, code, message); }
  /**
   * The throwable's string form becomes the message.
   */
  @Override public void reject(String code, Throwable throwable) { settle(null, code, String.valueOf(throwable)); }
  /**
   * The message is kept and the throwable is not recorded.
   */
  @Override public void reject(String code, String message, Throwable throwable) { settle(null, code, message); }
  /**
   * Without a code, "ERROR" is used and the throwable's string form becomes the message.
   */
  @Override public void reject(Throwable throwable) { settle(null, "ERROR", String.valueOf(throwable)); }
  @Override public void reject(Throwable throwable, WritableMap userInfo) { reject(throwable); }
  @Override public void reject(String code, WritableMap userInfo) { settle(null, code, null); }
  @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { reject(code, throwable); }
  @Override public void reject(String code, String message, WritableMap userInfo) { reject(code, message); }
  @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) { reject(code, message); }
  @Override public void reject(String message) { settle(null, "ERROR", message); }
}
