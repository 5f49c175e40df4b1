// Stand-in for firebase-storage-ktx's com.google.firebase.storage.ktx extension Firebase.storage,
// over the FirebaseStorage stand-in.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

/** The default FirebaseStorage instance. */
val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
