/*
 * Declares an empty interface with no members, so it defines no endpoints.
 */
package com.chen.jetpackmvvm.retrofit

interface ApiService {

}
