package comments

class CommentsFragment : lists.ListFragment()
