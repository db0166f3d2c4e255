package cases

class CasesFragment : lists.ListFragment()
