/*
 * Carries a leaderboard key that only this class can set after construction.
 */
package com.syledor.app_base.event

//更新榜单数据
class UpdateLeaderboardEvent(key :String) {

    var key :String = ""
        private set
    init {
        this.key = key
    }
}
