/*
 * Single reply type shared by many remote calls. ok() turns a reply whose success is false into an
 * error.
 */
package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.model.prepaidcard.*;

import java.util.*;

import rx.Observable;

public class ApiResponse extends JsonModel {
  public boolean success;
  public String message;
  public String orderId;
  public String pnr;
  public String pgDetails;
  public String paymentToken;
  public boolean walletReused;
  public double refund;
  public String token;
  public String phone;
  public String email;
  public String address;
  public List<String> images;
  public List<PrepaidCardModel> cards;

  /**
   * A reply with success true passes through. A reply with success false throws
   * IllegalStateException carrying the server message, which RxJava delivers to onError, ending
   * the stream.
   */
  public static Observable<ApiResponse> ok(Observable<ApiResponse> replies) {
    return replies.map(reply -> {
      if (!reply.success) throw new IllegalStateException(reply.message);
      return reply;
    });
  }
}
