/*
 * Callbacks that carry a subscription, items, completion or an error.
 */
package org.reactivestreams;

public interface Subscriber<T> {
  void onComplete();

  void onError(Throwable throwable);

  void onNext(T item);

  void onSubscribe(Subscription subscription);
}
