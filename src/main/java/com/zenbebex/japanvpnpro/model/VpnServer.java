package com.zenbebex.japanvpnpro.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A VPN server: the current server on the main screen, an entry of the free and pro lists (stored
 * in Paper as "freevpn" and "premiumvpn") and the "server" extra of the server picker's result.
 * name, country and countryName hold the same label, flag, flagUrl and flagFileName the same flag
 * (a file name such as JP.png in the VPN Gate flag folder, or a whole URL).
 */
public class VpnServer implements Parcelable {
    public String name;
    public String country;
    public String countryName;
    public String flag;
    public String flagUrl;
    public String flagFileName;
    public String ovpn;
    public String ovpnUserName;
    public String ovpnUserPassword;
    public String countryCode;

    public VpnServer(String country, String flag, String ovpn, String ovpnUserName, String ovpnUserPassword) {
        this.name = this.country = this.countryName = country;
        this.flag = this.flagUrl = this.flagFileName = flag;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(country);
        out.writeString(flag);
        out.writeString(ovpn);
        out.writeString(ovpnUserName);
        out.writeString(ovpnUserPassword);
        out.writeString(countryCode);
    }

    public static final Creator<VpnServer> CREATOR = new Creator<VpnServer>() {
        @Override
        public VpnServer createFromParcel(Parcel in) {
            VpnServer server = new VpnServer(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            server.countryCode = in.readString();
            return server;
        }

        @Override
        public VpnServer[] newArray(int size) {
            return new VpnServer[size];
        }
    };
}
