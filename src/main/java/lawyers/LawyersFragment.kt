package lawyers

class LawyersFragment : lists.ListFragment()
