/*
 * Final TaskBase whose only addition is a constructor passing parties upward.
 */
package ads.internal.client;

public final class CountedTask extends TaskBase {
    public CountedTask(int parties) {
        super(parties);
    }
}
