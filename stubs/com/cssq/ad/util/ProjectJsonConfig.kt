// Stand-in for the maker's ad SDK (com.cssq.ad): the project's settings file.
package com.cssq.ad.util

object ProjectJsonConfig {
    var appIcpRecordNumber = "ICP备00000000号-1"
}
