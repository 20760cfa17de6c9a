package app.ads.model;

/**
 * One coin ledger record as AdsHelper.loadRecords reads it, columns 0 to 4 in order: id, source
 * (shown as the cart), amount, date, time.
 */
public class RecordItem {

    private String id, cart, amount, date, time;

    public void setId(String id) {
        this.id = id;
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getCart() {
        return cart;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
