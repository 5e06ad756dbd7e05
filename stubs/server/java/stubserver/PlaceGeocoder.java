// Stands in for the device's geocoder (android.location.Geocoder asks the platform's network geocoding
// service, which no machine here has; Robolectric's own Geocoder answers nothing). Reverse geocoding
// answers from the stand-in server's known places, as geocoding.php does. Tests that need it name it in
// @Config(shadows = ...).
package stubserver;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class PlaceGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        JsonObject place = MemberApi.placeNear(latitude, longitude);
        if (place != null && maxResults > 0) {
            Address a = new Address(Locale.JAPAN);
            a.setAddressLine(0, "日本、" + StubServer.s(place, "address"));
            a.setAdminArea(StubServer.s(place, "prefecture"));
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            found.add(a);
        }
        return found;
    }
}
