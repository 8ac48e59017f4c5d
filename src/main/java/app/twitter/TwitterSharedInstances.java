/*
 * One static SharedComponent, created once when this class initializes.
 */
package app.twitter;

import app.shared.SharedComponent;

public final class TwitterSharedInstances {

    public static final SharedComponent sharedInstance = new SharedComponent();
}
