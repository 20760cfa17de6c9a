/*
 * Implements FirebaseAuth.a_2 with an a callback that ignores its FirebaseAuth argument.
 */
package com.lanlevio.daily.makewin;

import com.google.firebase.auth.FirebaseAuth;

public class EmptyAuthListener implements FirebaseAuth.a_2 {
    public EmptyAuthListener() {
    }

    @Override
    public void a(FirebaseAuth firebaseAuth) {

    }
}
