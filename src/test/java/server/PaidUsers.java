package server;

/** For tests only (the stand-in itself answers every purchase unpaid): a user who has paid, for whom locked content opens. */
public class PaidUsers {
  /** The user of this phone number (registered as on a first login) has paid. */
  public static void setPaid(String phone) {
    synchronized (Backend.db()) {
      Account.user(phone).put("paid", true);
    }
  }
}
