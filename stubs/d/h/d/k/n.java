package d.h.d.k;

import android.net.Uri;

/** Stand-in for Firebase Auth's FirebaseUser (obfuscated d.h.d.k.n). */
public class n {
    private final String email, displayName;
    private final Uri photoUrl;

    /**
     * A public constructor, unlike Firebase Auth's abstract FirebaseUser.
     */
    public n(String email, String displayName, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** getEmail */
    public String M() {
        return email;
    }

    /** getDisplayName */
    public String y() {
        return displayName;
    }

    /** getPhotoUrl (nullable) */
    public Uri O() {
        return photoUrl;
    }
}
