/*
 * Declares an empty class with no fields, usable only as a type marker.
 */
package com.weldenia.common.event

class PostUserLabListEvent
