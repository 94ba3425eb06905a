/*
 * Defines the app's activity, taking all its behaviour unchanged from Capacitor's BridgeActivity.
 */
package pelnezo.readwith.uk.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
