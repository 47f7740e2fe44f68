// Stand-in for the operator's servers (CRS and microsite), which cannot be had here: a small HTTP server
// on 127.0.0.1 over operator-data.json, with holds, bookings, OTPs and cards kept in memory.
package stubserver;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.prepaidcard.*;
import com.google.gson.Gson;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.util.*;

public class OperatorServer {
  public static final Map<String, String> otps = new HashMap<>();
  private static final Gson gson = new Gson();
  private static final Map<String, Set<String>> taken = new HashMap<>();
  private static final Map<String, BookingRequest> bookings = new HashMap<>();
  private static HttpServer server;
  private static Data data;

  static class Data {
    List<Route> routes;
    List<Deal> offers;
    Map<String, ApiResponse> sites;
    List<PrepaidCardModel> cards;
  }

  static class Deal extends Offer {
    double percent, cap, minFare;
  }

  public static synchronized void start() throws IOException {
    if (server != null) return;
    data = gson.fromJson(new InputStreamReader(OperatorServer.class.getResourceAsStream("/operator-data.json")), Data.class);
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", OperatorServer::handle);
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    System.setProperty("microid.base_url", base + "/crs/");
    System.setProperty("microid.website_url", base + "/site/");
  }

  private static synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> q = new HashMap<>();
    String query = exchange.getRequestURI().getRawQuery();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      q.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
    }
    Object reply;
    try {
      reply = answer(exchange.getRequestURI().getPath().replaceFirst("/\\w+/", ""), q,
          new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
    } catch (RuntimeException e) {
      reply = fail(e.getMessage());
    }
    byte[] out = gson.toJson(reply).getBytes("UTF-8");
    exchange.sendResponseHeaders(200, out.length);
    exchange.getResponseBody().write(out);
    exchange.close();
  }

  private static Object answer(String path, Map<String, String> q, String body) {
    ApiResponse ok = new ApiResponse();
    ok.success = true;
    switch (path) {
      case "routes":
        List<Route> found = new ArrayList<>();
        for (Route route : data.routes) {
          if (!route.from.equalsIgnoreCase(q.get("from")) || !route.to.equalsIgnoreCase(q.get("to"))) continue;
          Route copy = route.as(Route.class);
          for (Seat seat : copy.seats) seat.available = !taken(route.id, q.get("date")).contains(seat.number);
          found.add(copy);
        }
        return found;
      case "hold":
        BookingRequest booking = gson.fromJson(body, BookingRequest.class);
        for (Route route : data.routes) if (route.id.equals(booking.route.id)) booking.route = route;
        Set<String> held = taken(booking.route.id, booking.journeyDate);
        for (Seat seat : booking.seats) {
          if (held.contains(seat.number)) return fail("Seat " + seat.number + " is no longer available");
          for (Seat known : booking.route.seats) if (known.number.equals(seat.number)) seat.fare = known.fare;
        }
        for (Seat seat : booking.seats) held.add(seat.number);
        ok.pnr = "PNR" + (1001 + bookings.size());
        bookings.put(ok.pnr, booking);
        double amount = booking.fare();
        for (Deal deal : data.offers) if (deal.id.equals(booking.couponId)) amount -= discount(deal, amount);
        return pay(ok, amount);
      case "offers":
        CouponRequest coupon = gson.fromJson(body, CouponRequest.class);
        OfferData offers = new OfferData();
        offers.offers = new ArrayList<>();
        for (Deal deal : data.offers) {
          if (coupon.fare < deal.minFare) continue;
          deal.discount = discount(deal, coupon.fare);
          offers.offers.add(deal);
        }
        return offers;
      case "modify":
        ModifyBookingRequest change = gson.fromJson(body, ModifyBookingRequest.class);
        if (!bookings.containsKey(change.pnr)) return fail("Unknown PNR " + change.pnr);
        ok.pnr = change.pnr;
        ok.walletReused = change.charges == 0;
        return pay(ok, change.charges);
      case "contact":
      case "gallery":
        ApiResponse site = data.sites.getOrDefault(q.get("website"), fail("Unknown site " + q.get("website")));
        site.success = site.message == null;
        return site;
      case "prepaidcards":
      case "prepaidcards/activate":
        ok.cards = new ArrayList<>();
        for (PrepaidCardModel card : data.cards) {
          if (card.cardNo.equals(q.get("cardNo"))) card.mobile = q.get("mobile");
          if (q.get("mobile").equals(card.mobile)) ok.cards.add(card);
        }
        return q.containsKey("cardNo") && ok.cards.stream().noneMatch(card -> card.cardNo.equals(q.get("cardNo")))
            ? fail("Unknown card number " + q.get("cardNo")) : ok;
      case "prepaidcards/recharge":
        RechargeRequest recharge = gson.fromJson(body, RechargeRequest.class);
        ok.pnr = recharge.cardNo;
        return pay(ok, recharge.amount);
      case "otp":
        // The code is only printed and kept in otps, which the tests read; no SMS is sent.
        otps.put(q.get("mobile"), String.format("%04d", new Random().nextInt(10000)));
        System.out.println("SMS to " + q.get("mobile") + ": " + otps.get(q.get("mobile")));
        return ok;
      case "otp/verify":
        if (!q.get("otp").equals(otps.get(q.get("mobile")))) return fail("Wrong code");
        ok.token = UUID.randomUUID().toString();
        return ok;
      default:
        return fail("No " + path);
    }
  }

  private static ApiResponse pay(ApiResponse reply, double amount) {
    // Order id and payment token are made up from the clock and a random UUID; no payment gateway
    // is contacted.
    reply.orderId = "ORD" + System.nanoTime();
    reply.paymentToken = UUID.randomUUID().toString();
    reply.pgDetails = "orderId=" + reply.orderId + "&pnr=" + reply.pnr + "&amount=" + String.format(Locale.US, "%.2f", amount);
    return reply;
  }

  private static double discount(Deal deal, double fare) {
    return Math.min(fare * deal.percent / 100, deal.cap);
  }

  private static ApiResponse fail(String message) {
    ApiResponse reply = new ApiResponse();
    reply.message = message;
    return reply;
  }

  private static Set<String> taken(String routeId, String date) {
    return taken.computeIfAbsent(routeId + "/" + date, key -> new HashSet<>());
  }
}
