package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services-base's TelemetryData. Only a library branch that the shrunk build
 * merged into the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public class ParcelableState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
