package forms

class FormFragment : pages.BasePageFragment()
