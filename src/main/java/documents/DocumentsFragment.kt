package documents

class DocumentsFragment : pages.BasePageFragment()
