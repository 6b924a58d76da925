package io.realm;

/** Stand-in for Realm's RealmModel: the marker of classes the in-memory store keeps. */
public interface RealmModel {
}
