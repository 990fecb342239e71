// Stand-in for the maker's base library (com.cssq.base): the repository marker type.
package com.cssq.base.base

interface BaseRepository
