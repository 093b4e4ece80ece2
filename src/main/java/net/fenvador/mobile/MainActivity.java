/*
 * Main Android activity, running entirely on Capacitor's BridgeActivity behaviour.
 */
package net.fenvador.mobile;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body: adds no overrides or setup of its own.
 */
public class MainActivity extends BridgeActivity {}
