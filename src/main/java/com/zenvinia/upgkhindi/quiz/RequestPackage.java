/*
 * Describes a request as an endpoint, a method and string parameters, and can be passed between
 * Android components as a Parcelable. getEncodedParams turns the parameters into a URL-encoded
 * query string. The Parcel form holds endpoint, method, a pair count and then each key followed by
 * its value, and the Parcel constructor reads them back in that order.
 */
package com.zenvinia.upgkhindi.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RequestPackage implements Parcelable {

    private final String apiEndPoint;
    private final String method;
    private final Map<String, String> params;


    /**
     * Keeps the given map itself, not a copy.
     */
    public RequestPackage(String apiEndPoint, String method, Map<String, String> params) {
        this.apiEndPoint = apiEndPoint;
        this.method = method;
        this.params = params;
    }

    protected RequestPackage(Parcel in) {
        apiEndPoint = in.readString();
        method = in.readString();
        int pairCount = in.readInt();
        // The pair count only sets the starting capacity of the new HashMap; the entries are added
        // by the loop below.
        params = new HashMap<String, String>(pairCount);

        // Read back exactly as many pairs as writeToParcel wrote
        while (true) {
            // A count of zero or less ends the loop at once, so an empty map, written as count 0,
            // reads back empty.
            if (pairCount <= 0) {
                break;
            }

            // Java evaluates the two arguments left to right, so the key is read before the value,
            // matching writeToParcel.
            params.put(in.readString(), in.readString());

            pairCount--;
        }
    }

    public String getEndPoint() {
        return apiEndPoint;
    }

    public String getMethod() {
        return method;
    }

    /**
     * The params as a URL query string without the leading "?", for example
     * "category=Science&amount=25". Keys and values are URL-encoded as UTF-8.
     */
    public String getEncodedParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // Pairs come out in the map's iteration order, so two maps with the same entries can give
        // differently ordered strings.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An & goes before every pair except the first, so an empty map gives an empty string.
            if (sb.length() > 0) {
                sb.append("&");
            }
            // URLEncoder escapes reserved characters and turns spaces into +, e.g. key q with
            // value "a&b c" becomes q=a%26b+c.
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiEndPoint);
        dest.writeString(method);
        // The count goes before the pairs so the Parcel constructor knows how many key and value
        // strings follow.
        dest.writeInt(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild RequestPackage instances and arrays of
     * them from a Parcel.
     */
    public static final Creator<RequestPackage> CREATOR = new Creator<RequestPackage>() {
        @Override
        public RequestPackage createFromParcel(Parcel in) {
            return new RequestPackage(in);
        }

        @Override
        public RequestPackage[] newArray(int size) {
            return new RequestPackage[size];
        }
    };

}
