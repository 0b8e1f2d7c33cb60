/*
 * Receives the chosen friend list and hands it to the host's showResult.
 */
package app.ui.choice

class ResultListCallback(private val owner: ChoicePeopleHost) :
    Function1<List<FriendListBean>, Unit> {

    override fun invoke(result: List<FriendListBean>) {
        owner.host.showResult(result)
    }
}
