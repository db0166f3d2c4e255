package history

class HistoryFragment : lists.ListFragment()
