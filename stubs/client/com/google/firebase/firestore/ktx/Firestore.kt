// Stand-in for firebase-firestore-ktx's com.google.firebase.firestore.ktx extensions
// (Firebase.firestore and DocumentSnapshot.getField), over the FirebaseFirestore stand-in.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/** The default FirebaseFirestore instance. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

/** The field converted to T, or null if it is missing. */
inline fun <reified T> DocumentSnapshot.getField(field: String): T? = get(field, T::class.java)
