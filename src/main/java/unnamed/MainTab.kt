package unnamed

import androidx.fragment.app.Fragment

data class MainTab(val title: String, val defaultIcon: Int, val selectedIcon: Int, val fragment: Fragment)
