/*
 * Marker interface with no members; implementing it only tags a type.
 */
package com.ks.re_common.di

interface Injectable
