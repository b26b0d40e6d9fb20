/*
 * Source of items that a subscriber attaches to through subscribe.
 */
package org.reactivestreams;

public interface Publisher<T> {
  void subscribe(Subscriber<? super T> subscriber);
}
