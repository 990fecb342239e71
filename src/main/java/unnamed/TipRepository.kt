package unnamed

import com.cssq.base.base.BaseRepository

class TipRepository : BaseRepository
