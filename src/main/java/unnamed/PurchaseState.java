/*
 * Keeps one shared purchase record, reached through getInstance, whose premium and subscription
 * flags stay false unless same-package code sets them.
 */
package unnamed;

/**
 * Stand-in for billing, which is not part of this code: it answers unpaid.
 */
public class PurchaseState {
    private static final PurchaseState INSTANCE = new PurchaseState();

    boolean premium;
    boolean subscription;

    public static PurchaseState getInstance() {
        return INSTANCE;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean hasSubscription() {
        return subscription;
    }
}
