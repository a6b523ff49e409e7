package com.vivo.unionsdk.open;

/**
 * Stand-in for the exit callback of the vendor's sign-in SDK, which can't be had here:
 * the answer of the exit dialog that VivoUnionSDK.exit shows.
 */
public interface VivoExitCallback {
	void onExitConfirm();

	void onExitCancel();
}
