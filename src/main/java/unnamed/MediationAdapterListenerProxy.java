/*
 * Client-side binder proxy for a remote mediation adapter listener: each callback takes a parcel
 * from obtainParcel, writes its arguments into it and sends it with transact under a fixed code.
 * The codes and argument order form the contract with the receiving side, which must read the same
 * arguments in the same order for the same code. No method returns a value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends RemoteProxyBase implements
        MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder binder) {
        // The descriptor names the remote interface and is passed to the base class together with
        // the binder.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onLoadStarted() {
        Parcel parcel = obtainParcel();
        // Codes do not follow method order: onInit uses 1, onOpen 2 and onErrorCode 3, for
        // instance; keep each code paired with its method when editing.
        transact(4, parcel);
    }

    @Override
    public final void onLoadFinished() {
        Parcel parcel = obtainParcel();
        transact(5, parcel);
    }

    @Override
    public final void onAdInfo(AdInfo adInfo) {
        Parcel parcel = obtainParcel();
        // onAdInfo and onAdInfoExtra write the same AdInfo the same way and differ only in code,
        // 24 here against 23, so the code alone tells the receiver which callback fired.
        ParcelUtils.writeParcelable(parcel, adInfo);
        transact(24, parcel);
    }

    @Override
    public final void onImpression() {
        Parcel parcel = obtainParcel();
        transact(8, parcel);
    }

    @Override
    public final void onClick() {
        Parcel parcel = obtainParcel();
        transact(15, parcel);
    }

    @Override
    public final void onMessage(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        transact(21, parcel);
    }

    @Override
    public final void onErrorCode(int code) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(code);
        transact(3, parcel);
    }

    @Override
    public final void onErrorMessage(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        transact(12, parcel);
    }

    @Override
    public final void onDismissed() {
        Parcel parcel = obtainParcel();
        transact(20, parcel);
    }

    @Override
    public final void onErrorDetails(int code, String message) {
        Parcel parcel = obtainParcel();
        // The int goes first and the string second, and the receiver must read them back in that
        // order.
        parcel.writeInt(code);
        parcel.writeString(message);
        transact(22, parcel);
    }

    @Override
    public final void onPause() {
        Parcel parcel = obtainParcel();
        transact(13, parcel);
    }

    @Override
    public final void onStatus(int status) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(status);
        transact(17, parcel);
    }

    @Override
    public final void onAdError(AdErrorParcel error) {
        Parcel parcel = obtainParcel();
        // Written with writeBinder, unlike the AdInfo, payload and extras, which use
        // writeParcelable; the receiver must read each with the matching method.
        ParcelUtils.writeBinder(parcel, error);
        transact(16, parcel);
    }

    @Override
    public final void onAdPayload(AdPayload payload) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, payload);
        transact(14, parcel);
    }

    @Override
    public final void onInit() {
        Parcel parcel = obtainParcel();
        transact(1, parcel);
    }

    @Override
    public final void onKeyValue(String key, String value) {
        Parcel parcel = obtainParcel();
        parcel.writeString(key);
        // Key is written before value; swapping these lines would swap them on the receiving side
        // too.
        parcel.writeString(value);
        transact(9, parcel);
    }

    @Override
    public final void onResume() {
        Parcel parcel = obtainParcel();
        transact(11, parcel);
    }

    @Override
    public final void onClosed() {
        Parcel parcel = obtainParcel();
        transact(6, parcel);
    }

    @Override
    public final void onReady() {
        Parcel parcel = obtainParcel();
        transact(18, parcel);
    }

    @Override
    public final void onExtras(Bundle extras) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, extras);
        transact(19, parcel);
    }

    @Override
    public final void onViewReady(WrappedObject wrapped, String value) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, wrapped);
        // The binder is written first, then the string, under code 10.
        parcel.writeString(value);
        transact(10, parcel);
    }

    @Override
    public final void onAdInfoExtra(AdInfo adInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, adInfo);
        transact(23, parcel);
    }

    @Override
    public final void onOpen() {
        Parcel parcel = obtainParcel();
        transact(2, parcel);
    }

    @Override
    public final void onResult(MediationResult result) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, result);
        transact(7, parcel);
    }
}
